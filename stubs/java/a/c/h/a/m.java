// Stand-in for the support library's AppCompatActivity (android.support.v7.app.AppCompatActivity, here a.c.h.a.m): the activities need only the framework Activity.
package a.c.h.a;

import android.app.Activity;

public class m extends Activity {
}
