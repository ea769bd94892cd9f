package standin;

/** The stand-in service's answers for sign-in, sign-out and the account screens (issues: start and sign in; Settings). */
final class AccountActions {

    private AccountActions() {
    }

    static void register(StandInService s) {
    }
}
