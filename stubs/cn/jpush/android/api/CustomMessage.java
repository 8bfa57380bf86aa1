/*
 * Stand-in for JPush's custom (in-app) message, the payload the push service hands to the app's
 * JPushMessageReceiver.onMessage.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    /** The message's extras as a JSON object text. */
    public String extra;

    public CustomMessage(String messageId, String title, String message, String extra) {
        this.messageId = messageId;
        this.title = title;
        this.message = message;
        this.extra = extra;
    }
}
