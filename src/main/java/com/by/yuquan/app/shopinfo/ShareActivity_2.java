/*
 * Declares ShareActivity_2 as a subclass of ShareActivityV3_2 that adds no members.
 */
package com.by.yuquan.app.shopinfo;

public class ShareActivity_2 extends ShareActivityV3_2 {}
