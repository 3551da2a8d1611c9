package com.daltefen.sixthtone.base;

/**
 * The same contract as {@link Presenter}, under the name some contracts use.
 */
public interface IPresenter extends Presenter {
}
