package standin;

/** The stand-in service's answers for the search form, dependent fields and search results (issue: Search). */
final class SearchActions {

    private SearchActions() {
    }

    static void register(StandInService s) {
    }
}
