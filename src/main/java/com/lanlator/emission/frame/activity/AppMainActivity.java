package com.lanlator.emission.frame.activity;

/**
 * 首页基类（行情、交易、公告、我的）
 */
public class AppMainActivity extends AppActivity {
}
