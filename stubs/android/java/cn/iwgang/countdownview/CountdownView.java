// Stand-in for the CountdownView library's CountdownView: shows the time left as HH:MM:SS and counts down each second.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long remaining;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining = Math.max(0, remaining - 1000);
            show();
            if (remaining > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long millis) {
        handler.removeCallbacks(tick);
        remaining = Math.max(0, millis);
        show();
        if (remaining > 0) {
            handler.postDelayed(tick, 1000);
        }
    }

    /**
     * Always HH:MM:SS, hours past 24; the library's view draws its own fields and can show days or
     * milliseconds.
     */
    private void show() {
        long seconds = (remaining + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
