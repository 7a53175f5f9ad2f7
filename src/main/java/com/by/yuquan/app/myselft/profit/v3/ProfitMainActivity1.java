/*
 * Subclass of ProfitMainActivity with an empty body, so it behaves exactly like its parent.
 */
package com.by.yuquan.app.myselft.profit.v3;

public class ProfitMainActivity1 extends ProfitMainActivity {}
