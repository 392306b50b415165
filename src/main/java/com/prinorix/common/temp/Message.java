package com.prinorix.common.temp;

/**
 * A message a view model sends to its screen through msgEvent (BaseActivity.handleEvent).
 */
public class Message {
}
