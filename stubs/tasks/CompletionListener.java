package tasks;

/** Stand-in for Firebase's completion listener: told when a remote-config fetch has completed. */
public interface CompletionListener {
    void onConfigUpdated(PendingTask task);
}
