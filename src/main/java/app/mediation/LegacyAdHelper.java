/*
 * Deprecated final class with no members besides its default constructor.
 */
package app.mediation;

@Deprecated
public final class LegacyAdHelper {
}
