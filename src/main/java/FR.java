/**
 * Holds the shared sound player that EventObject calls for event sounds.
 */
class FR {
    static MySoundFunction soundFunc;
}
