/*
 * Holds twelve int settings, six gesture slots for the left side followed by the same six for the
 * right side, with a getter and setter for each and a toString for logging. No shown code
 * interprets the values, and any field that is never set reads as 0.
 */
package com.prinorix.common.temp.model;

public class GestureInfo {
    /**
     * 左边短按、双击、三击、四击、五击、长按
     */
    private int left_short_press;
    /**
     * Each field keeps the same snake_case name in its getter and setter, so the six left slots
     * follow one naming pattern: short press, double, three, four and five clicks, long press.
     */
    private int left_double_click;
    private int left_three_click;
    private int left_four_click;
    private int left_five_click;
    private int left_long_press;

    /**
     * 右边短按、双击、三击、四击、五击、长按
     */
    private int right_short_press;
    /**
     * The right-side slots mirror the left ones in name and order, so a change on one side usually
     * needs the matching field on the other.
     */
    private int right_double_click;
    private int right_three_click;
    private int right_four_click;
    private int right_five_click;
    private int right_long_press;

    /**
     * Every getter returns the stored field directly, with no defaulting or mapping.
     */
    public int getLeft_short_press() {
        return left_short_press;
    }

    /**
     * Every setter stores the value as given. No range is enforced for any slot.
     */
    public void setLeft_short_press(int left_short_press) {
        this.left_short_press = left_short_press;
    }

    public int getLeft_double_click() {
        return left_double_click;
    }

    public void setLeft_double_click(int left_double_click) {
        this.left_double_click = left_double_click;
    }

    public int getLeft_three_click() {
        return left_three_click;
    }

    public void setLeft_three_click(int left_three_click) {
        this.left_three_click = left_three_click;
    }

    public int getLeft_four_click() {
        return left_four_click;
    }

    public void setLeft_four_click(int left_four_click) {
        this.left_four_click = left_four_click;
    }

    public int getLeft_five_click() {
        return left_five_click;
    }

    public void setLeft_five_click(int left_five_click) {
        this.left_five_click = left_five_click;
    }

    public int getLeft_long_press() {
        return left_long_press;
    }

    public void setLeft_long_press(int left_long_press) {
        this.left_long_press = left_long_press;
    }

    /**
     * Right-side accessors follow exactly the same pattern as the left ones.
     */
    public int getRight_short_press() {
        return right_short_press;
    }

    public void setRight_short_press(int right_short_press) {
        this.right_short_press = right_short_press;
    }

    public int getRight_double_click() {
        return right_double_click;
    }

    public void setRight_double_click(int right_double_click) {
        this.right_double_click = right_double_click;
    }

    public int getRight_three_click() {
        return right_three_click;
    }

    public void setRight_three_click(int right_three_click) {
        this.right_three_click = right_three_click;
    }

    public int getRight_four_click() {
        return right_four_click;
    }

    public void setRight_four_click(int right_four_click) {
        this.right_four_click = right_four_click;
    }

    public int getRight_five_click() {
        return right_five_click;
    }

    public void setRight_five_click(int right_five_click) {
        this.right_five_click = right_five_click;
    }

    public int getRight_long_press() {
        return right_long_press;
    }

    public void setRight_long_press(int right_long_press) {
        this.right_long_press = right_long_press;
    }

    @Override
    public String toString() {
        // Left values print bare, while right values are wrapped in single quotes, so the output
        // reads like "left_long_press=2, right_short_press='3'". Anything that parses these log
        // lines has to allow for both forms.
        return "GestureInfo{" +
                "left_short_press=" + left_short_press +
                ", left_double_click=" + left_double_click +
                ", left_three_click=" + left_three_click +
                ", left_four_click=" + left_four_click +
                ", left_five_click=" + left_five_click +
                ", left_long_press=" + left_long_press +
                ", right_short_press='" + right_short_press + '\'' +
                ", right_double_click='" + right_double_click + '\'' +
                ", right_three_click='" + right_three_click + '\'' +
                ", right_four_click='" + right_four_click + '\'' +
                ", right_five_click='" + right_five_click + '\'' +
                ", right_long_press='" + right_long_press + '\'' +
                '}';
    }
}
