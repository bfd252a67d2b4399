package app.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the Compose screens and of the Hilt activity bases.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
