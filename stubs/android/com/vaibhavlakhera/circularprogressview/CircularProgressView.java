// Stand-in for CircularProgressView (com.vaibhavlakhera.circularprogressview.CircularProgressView),
// which no registry here serves: a plain view for the layout that holds it (calendar_attendance_view).
package com.vaibhavlakhera.circularprogressview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressView extends View {
    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
