/*
 * Rebuilds each named component of a registrar with a TracedComponent factory, so creating it runs
 * inside a trace section named after it. Unnamed components pass through unchanged, and the
 * original order is kept.
 */
package trace.components;

import com.google.firebase.components.ComponentRegistrar;

import components.Component;
import components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class TracingComponentRegistrar implements ComponentRegistrarProcessor {

  @Override
  public final List<Component<?>> wrapComponents(ComponentRegistrar componentRegistrar) {
    final List<Component<?>> tracedComponents = new ArrayList<>();
    for (final Component<?> component : componentRegistrar.getComponents()) {
      final String spanName = component.name;
      if (spanName != null) {
        // Every other field is copied, so only the factory differs from the source component.
        final Component<?> tracedComponent =
            new Component<>(
                spanName,
                component.providedInterfaces,
                component.dependencies,
                component.instantiation,
                component.type,
                new TracedComponent(spanName, component),
                component.publishedEvents);
        tracedComponents.add(tracedComponent);
      } else {
        tracedComponents.add(component);
      }
    }
    return tracedComponents;
  }
}
