package flc.ast.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.SPUtil;
import xiangce.zhengli.qiaoyu.R;

/**
 * Each test runs against empty preferences unless it seeds them, so the first show means no
 * password is set yet.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordDialogsTest {
    private AppCompatActivity home;
    /**
     * Counts successful unlocks; it must stay 0 after a wrong password.
     */
    private final AtomicInteger opened = new AtomicInteger();
    private EnterPasswordDialog enter;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication()); // utilcode keeps the first test's app otherwise
        home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        enter = new EnterPasswordDialog(home, opened::incrementAndGet);
    }

    private static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setPassword(Dialog setting, String password, String confirm, String answer) {
        type(setting, R.id.etInputPwd, password);
        type(setting, R.id.etInputConfirmPwd, confirm);
        type(setting, R.id.etAnswer, answer);
        click(setting, R.id.ivDetermine);
    }

    private void assertToast(int resId) {
        // utilcode's toast shows its text in its own view
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(home.getString(resId), message.getText().toString());
    }

    private void enterPassword(String password) {
        enter.show();
        type(enter, R.id.passwordInput, password);
        // Clicking toggleIcon submits the typed password.
        click(enter, R.id.toggleIcon);
    }

    @Test
    public void firstOpenSetsAPasswordThenOnlyTheRightOneOpens() {
        enter.show();
        Dialog setting = ShadowDialog.getLatestDialog();
        // With no password stored, showing the entry dialog opens the setting dialog instead.
        assertTrue(setting instanceof SettingPasswordDialog && !enter.isShowing());
        click(setting, R.id.tvSecurityQuestion);
        setPassword(setting, "123456", "123456", "blue");
        assertFalse(setting.isShowing());
        // After one tap on the question view, the stored question is entry 1 of the array.
        assertEquals(home.getResources().getStringArray(R.array.select_security_question)[1], SPUtil.getString(home, "question", ""));

        enterPassword("654321");
        assertToast(R.string.incorrect_password);
        assertEquals(0, opened.get());
        enterPassword("123456");
        assertEquals(1, opened.get());
        assertFalse(enter.isShowing());
    }

    @Test
    public void newPasswordRules() {
        enter.show();
        Dialog setting = ShadowDialog.getLatestDialog();
        // The empty answer is refused even when both passwords are valid.
        setPassword(setting, "123456", "123456", "");
        assertToast(R.string.input_answer_hint);
        setPassword(setting, "12345", "12345", "blue");
        assertToast(R.string.please_enter_a_six_digit_password);
        setPassword(setting, "123456", "123457", "blue");
        assertToast(R.string.the_two_passwords_are_inconsistent);
        assertTrue(setting.isShowing());
        // The default comes back only if no password was stored by any failed attempt.
        assertEquals("3033", SPUtil.getString(home, "password", "3033"));
    }

    @Test
    public void forgotWithTheRightAnswerSetsANewPassword() {
        // Seeds an existing password and security pair under the keys the dialogs read.
        SPUtil.putString(home, "password", "123456");
        SPUtil.putString(home, "question", "Q?");
        SPUtil.putString(home, "answer", "blue");
        enter.show();
        click(enter, R.id.tvPrompt);
        Dialog security = ShadowDialog.getLatestDialog();
        assertEquals("Q?", ((TextView) security.findViewById(R.id.tvSecurityQuestion)).getText().toString());
        type(security, R.id.etAnswer, "red");
        click(security, R.id.ivDetermine);
        assertToast(R.string.incorrect_security);
        type(security, R.id.etAnswer, "blue");
        click(security, R.id.ivDetermine);
        // The right answer leads to a setting dialog, whose new password replaces the old one.
        setPassword(ShadowDialog.getLatestDialog(), "222222", "222222", "green");
        assertFalse(security.isShowing());

        enterPassword("222222");
        assertEquals(1, opened.get());
    }
}
