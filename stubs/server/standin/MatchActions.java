package standin;

/** The stand-in service's answers for the matches list and the actions on a match, the menu, OTP checks, the chat page (issue: Home). */
final class MatchActions {

    private MatchActions() {
    }

    static void register(StandInService s) {
    }
}
