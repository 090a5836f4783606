// Stand-in for the support library's AppCompatActivity under its short name e (a() is getSupportActionBar()).
package android.support.v7.app;

public class e extends AppCompatActivity {
    public ActionBar a() {
        return getSupportActionBar();
    }
}
