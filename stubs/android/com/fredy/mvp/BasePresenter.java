// Stand-in for the fredy MVP library (com.fredy.mvp): a presenter for a model and a view.
package com.fredy.mvp;

public abstract class BasePresenter<M extends Model, V extends BaseView> {
}
