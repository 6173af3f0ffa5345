/*
 * Builds the navigation action that opens the draw screen for one game. The static factory wraps a
 * DrawTypeModel in an action object, and NavController reads its arguments and action id when
 * navigating. getArguments stores the model under "drawType", the same key
 * DrawFragmentArgs.fromBundle reads back on the draw screen.
 */
package com.welrevia.stl.ui.dashboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.welrevia.stl.R;
import com.welrevia.stl.ui.dashboard.models.DrawTypeModel;

public class DashboardFragmentDirections {
  private DashboardFragmentDirections() {
  }

  @NonNull
  public static ActionNavigationDashboardToNavigationDraw actionNavigationDashboardToNavigationDraw(
      @NonNull DrawTypeModel drawType) {
    return new ActionNavigationDashboardToNavigationDraw(drawType);
  }

  public static class ActionNavigationDashboardToNavigationDraw implements NavDirections {
    private final DrawTypeModel drawType;

    private ActionNavigationDashboardToNavigationDraw(@NonNull DrawTypeModel drawType) {
      // Java callers can pass null despite @NonNull, so the call fails here rather than when the
      // draw screen reads its arguments.
      if (drawType == null) {
        throw new IllegalArgumentException("Argument \"drawType\" is marked as non-null but was passed a null value.");
      }
      this.drawType = drawType;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The model is stored as Serializable, so everything it holds has to be serializable when
      // the Bundle is saved.
      __result.putSerializable("drawType", drawType);
      return __result;
    }

    @Override
    public int getActionId() {
      // This id must match an action reachable from the dashboard in the navigation graph, or
      // navigation fails.
      return R.id.action_navigation_dashboard_to_navigation_draw;
    }
  }
}
