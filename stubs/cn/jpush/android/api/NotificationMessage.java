/*
 * Stand-in for JPush's notification message: what the push service shows in the status bar and
 * hands to the app's JPushMessageReceiver.onNotifyMessageArrived.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String messageId;
    public String title;
    public String content;
    /** The notification's extras as a JSON object text; tapping it opens the app with them. */
    public String extra;

    public NotificationMessage(String messageId, String title, String content, String extra) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
        this.extra = extra;
    }
}
