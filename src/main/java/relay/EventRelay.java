/*
 * Receives integer status updates and a separate signal that the work has finished.
 */
package relay;

public interface EventRelay {
    void notifyStatus(int status);

    void notifyFinished();
}
