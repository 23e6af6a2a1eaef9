/*
 * Follows one feedback from the list through the post screen and back to the list and its detail.
 * Every screen is built from the intent the previous one started. The photo picker is answered
 * with receiveResult and a content URI whose stream is registered on the shadow resolver. The list
 * learns of the new post through a second receiveResult on the same intent that opened the post
 * screen.
 */
package cn.cynovia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.cynovia.driver.databinding.ActivityFeedbackListBinding;
import cn.cynovia.driver.views.activities.FeedbackDetailActivity;
import cn.cynovia.driver.views.activities.FeedbackListActivity;
import cn.cynovia.driver.views.activities.PostFeedbackActivity;

public class FeedbackActivityTest extends ScreenTest {

    /** A feedback posted from the list is stored with its photo, shows in the list, and its detail shows type and photo. */
    @Test
    public void postedFeedbackShowsInListAndDetail() throws Exception {
        login("13800000002");
        FeedbackListActivity list = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        // The binding is looked up from a view inside the list layout. Its fbListTopModule field
        // must be the very view that findViewById returns, which shows that data binding is wired
        // to this layout.
        ActivityFeedbackListBinding binding = DataBindingUtil.findBinding(list.findViewById(R.id.fbLv));
        assertSame(list.findViewById(R.id.fbListTopModule), binding.fbListTopModule);
        list.findViewById(R.id.listFeedbackBtn).performClick();
        Intent toPost = shadowOf(list).getNextStartedActivity();
        PostFeedbackActivity post = Robolectric.buildActivity(PostFeedbackActivity.class, toPost).setup().get();

        post.findViewById(R.id.fbCategoryCL).performClick();
        MaterialDialog types = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Index 0 is the category that the detail later shows as the feedback type.
        types.setSelectedIndex(0);
        types.getActionButton(DialogAction.POSITIVE).performClick();
        ((EditText) post.findViewById(R.id.feedbackContentEt)).setText("路面塌陷");
        Uri photo = Uri.parse("content://media/external/images/media/1");
        // Registering a one-byte stream lets the post screen open the picked URI through its
        // ContentResolver as if the image existed.
        shadowOf(post.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1}));
        post.findViewById(R.id.fbImg1).performClick();
        // Clicking fbImg1 starts the picker. Its intent is answered with RESULT_OK and the photo
        // URI as data, as a gallery pick would return it.
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        post.findViewById(R.id.feedbackBtn).performClick();
        waitUntil(post::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
        assertTrue(backend.store().json("feedback").contains("路面塌陷"));

        // The list only needs the OK result code, so the data intent is null.
        shadowOf(list).receiveResult(toPost, Activity.RESULT_OK, null);
        RecyclerView rv = list.findViewById(R.id.fbLv);
        // The wait is on the first row's title, so the new feedback is expected at the top of the
        // list.
        waitUntil(() -> rv.getChildCount() > 0 && "路况".contentEquals(((TextView) rv.getChildAt(0).findViewById(R.id.itemFbTitle)).getText()));
        clickRow(rv, "路面塌陷");
        FeedbackDetailActivity detail = Robolectric.buildActivity(FeedbackDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView type = detail.findViewById(R.id.feedbackTypeTv);
        waitUntil(() -> type.length() > 0);
        assertEquals("反馈类型：路况", type.getText().toString());
        assertEquals("路面塌陷", ((TextView) detail.findViewById(R.id.tv1Value)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fbImg1).getVisibility());
    }
}
