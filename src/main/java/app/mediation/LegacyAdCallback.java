/*
 * Deprecated interface that extends AdCallback and adds no members.
 */
package app.mediation;

@Deprecated
public interface LegacyAdCallback extends AdCallback {}
