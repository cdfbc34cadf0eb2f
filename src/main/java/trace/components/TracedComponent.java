package trace.components;

import android.os.Trace;

import components.Component;
import components.ComponentContainer;
import components.ComponentFactory;

/**
 * Wraps a component's factory so that every creation runs inside a trace section named after the component.
 */
public final class TracedComponent implements ComponentFactory {
  public final String spanName;
  public final Component delegate;

  public TracedComponent(String spanName, Component delegate) {
    this.spanName = spanName;
    this.delegate = delegate;
  }

  @Override
  public final Object invoke(ComponentContainer container) {
    // endSection runs in finally, so a factory that throws still closes the section opened for
    // this creation. Begin and end stay on the same thread, as Trace requires.
    try {
      Trace.beginSection(spanName);
      return delegate.factory.invoke(container);
    } finally {
      Trace.endSection();
    }
  }
}
