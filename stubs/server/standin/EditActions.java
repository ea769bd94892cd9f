package standin;

/** The stand-in service's answers for profile editing and photos (issue: Edit profile and manage photos). */
final class EditActions {

    private EditActions() {
    }

    static void register(StandInService s) {
    }
}
