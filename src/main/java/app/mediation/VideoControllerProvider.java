/*
 * Interface for objects that return a VideoController through a single getter.
 */
package app.mediation;

import app.client.VideoController;

public interface VideoControllerProvider {
    VideoController getVideoController();
}
