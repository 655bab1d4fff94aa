/*
 * Two callbacks: an integer status report and a notice that work has finished.
 */
package events;

public interface EventListener {
    void notifyStatus(int status);

    void notifyFinished();
}
