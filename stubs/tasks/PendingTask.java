package tasks;

/** Stand-in for a Firebase task: the stand-in's fetch completes at once. */
public final class PendingTask {

    public PendingTask addOnCompleteListener(CompletionListener listener) {
        // Calls back at once on this thread, unlike Firebase tasks, which call back on the main
        // thread.
        listener.onConfigUpdated(this);
        return this;
    }
}
