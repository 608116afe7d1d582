package com.camera.template.module.main;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills MainActivity's @Autowired fields from its intent's extras, as arouter-compiler would.
 */
public class MainActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MainActivity substitute = (MainActivity) target;
    // The field's current value is the default, so a missing extra leaves it unchanged.
    substitute.tabId = substitute.getIntent().getIntExtra("tabId", substitute.tabId);
    substitute.tabIndex = substitute.getIntent().getIntExtra("tabIndex", substitute.tabIndex);
  }
}
