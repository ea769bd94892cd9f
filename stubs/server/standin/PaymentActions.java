package standin;

/** The stand-in service's answers for membership plans, payment and the gateway page (issue: Membership plans and payment). */
final class PaymentActions {

    private PaymentActions() {
    }

    static void register(StandInService s) {
    }
}
