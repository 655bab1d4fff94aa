package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Starts the given intent for a result and hands back its code and data; nothing waits on the
 * result.
 */
public final class ResultContract extends ActivityResultContract<Intent, ActivityResult>
        implements ActivityResultCallback<ActivityResult> {

    /**
     * action is ignored.
     */
    public ResultContract(int action) {
    }

    @Override
    public final Intent createIntent(Context context, Intent input) {
        // The given intent is launched unchanged.
        return input;
    }

    @Override
    public final ActivityResult parseResult(int resultCode, Intent intent) {
        // The code and data are passed through as delivered; data may be null.
        return new ActivityResult(resultCode, intent);
    }

    /**
     * Results are dropped.
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
    }
}
