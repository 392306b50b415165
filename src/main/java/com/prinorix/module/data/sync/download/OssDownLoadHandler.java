/*
 * Declares a public class with no fields or methods.
 */
package com.prinorix.module.data.sync.download;

public class OssDownLoadHandler {}
