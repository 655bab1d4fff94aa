package g5;

import androidx.emoji2.text.s_2;

/**
 * Completes the task in a when the request it was handed to answers.
 */
public final class g_2 {
    public final s_2 a = new s_2();
}
