package standin;

/** The stand-in service's answers for registration and profile creation (issue: Register). */
final class RegistrationActions {

    private RegistrationActions() {
    }

    static void register(StandInService s) {
    }
}
