package standin;

/** The stand-in service's answers for a member's profile page (issue: PartnerDetailsActivity). */
final class ProfileActions {

    private ProfileActions() {
    }

    static void register(StandInService s) {
    }
}
