/*
 * Builds the dependency scope for views tied to a fragment, under FragmentSubcomponent via
 * ViewWithFragmentSubcomponentModule, so such views also see fragment bindings, and ViewScoped
 * objects are shared within one view's graph.
 */
package app.core;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class ViewWithFragmentSubcomponent implements ViewWithFragmentComponent, GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ViewWithFragmentComponentBuilder {
  }
}
