package app.design;

import com.zendeno.coreapp.R;

/** Resource ids of the design set under the names the timetable's callers use. */
public final class DesignResources {
  private DesignResources() {
  }

  public static final class Color {
    public static final int selected_day_text = R.color.selected_day_text;

    private Color() {
    }
  }
}
