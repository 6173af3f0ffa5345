/*
 * Reads the draw screen's required game back from its argument Bundle. fromBundle throws
 * IllegalArgumentException when the "drawType" key is absent or holds null. getDrawType returns
 * the model that DashboardFragmentDirections stored.
 */
package com.welrevia.stl.ui.draw;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.welrevia.stl.ui.dashboard.models.DrawTypeModel;

/**
 * Navigation arguments for the draw screen: one required, non-null DrawTypeModel (Serializable)
 * stored under the key "drawType".
 */
public class DrawFragmentArgs implements NavArgs {
  private final DrawTypeModel drawType;

  private DrawFragmentArgs(@NonNull DrawTypeModel drawType) {
    this.drawType = drawType;
  }

  @NonNull
  public static DrawFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Setting the class loader lets getSerializable resolve the app's DrawTypeModel class, for
    // example in a Bundle that was restored.
    bundle.setClassLoader(DrawFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("drawType")) {
      throw new IllegalArgumentException("Required argument \"drawType\" is missing and does not have an android:defaultValue");
    }
    // A value of another type under this key fails the cast with ClassCastException.
    DrawTypeModel drawType = (DrawTypeModel) bundle.getSerializable("drawType");
    if (drawType == null) {
      throw new IllegalArgumentException("Argument \"drawType\" is marked as non-null but was passed a null value.");
    }
    return new DrawFragmentArgs(drawType);
  }

  @NonNull
  public DrawTypeModel getDrawType() {
    return drawType;
  }
}
