package camera.quirks;

import camera.compat.QuirkMarker;

/**
 * Empty marker implementing QuirkMarker, with no state or logic.
 */
public final class NoOpQuirk implements QuirkMarker {
}
