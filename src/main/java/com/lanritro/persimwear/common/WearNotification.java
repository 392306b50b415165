/*
 * Holds one notification's fields behind getters only; nothing in the class assigns them, so every
 * getter returns null unless the fields are filled by means outside its own code.
 */
package com.lanritro.persimwear.common;

/**
 * A phone notification pushed to the watch by WearSystem.sendNotice.
 */
public class WearNotification {
    private String title;
    /**
     * Typed Object, so the getter hands back whatever was stored and callers must check its type
     * before use.
     */
    private Object msg_type;
    private Object notification_way;
    private String icon_path;
    private String sender;
    private String image_context_path;
    private String text_content;
    /**
     * Boxed, so an absent priority reads as null, not 0.
     */
    private Integer priority;
    private Long arrived_time;

    public String getTitle() {
        return title;
    }

    public Object getMsg_type() {
        return msg_type;
    }

    public Object getNotification_way() {
        return notification_way;
    }

    public String getIcon_path() {
        return icon_path;
    }

    public String getSender() {
        return sender;
    }

    public String getImage_context_path() {
        return image_context_path;
    }

    public String getText_content() {
        return text_content;
    }

    public Integer getPriority() {
        return priority;
    }

    public Long getArrived_time() {
        return arrived_time;
    }
}
