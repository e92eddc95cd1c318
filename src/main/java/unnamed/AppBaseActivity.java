package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Template base of the butterknife screens: sets the layout, binds the views through the screen's
 * _ViewBinding class, then runs initViews and initData (both may use the bound fields).
 */
public abstract class AppBaseActivity extends AppCompatActivity {

    public abstract int getLayoutResId();

    public abstract void initViews();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        initViews();
        initData();
    }
}
