/*
 * Pairs the search screen's presenter, which takes a keyword, with the view callback type that the
 * screen implements.
 */
package com.daltefen.sixthtone.ui.search;

import com.daltefen.sixthtone.base.ViewCallback;

public class SearchContract {
   public interface Presenter extends com.daltefen.sixthtone.base.Presenter {
      void search(String keyword);
   }

   public interface View2 extends ViewCallback {
   }
}
