/*
 * Deprecated interface that declares no methods, so any class can implement it.
 */
package app.mediation;

@Deprecated
public interface LegacyCallback {
}
