// Stand-in for the fredy MVP library (com.fredy.mvp): the view side of a model/view/presenter trio.
package com.fredy.mvp;

public interface BaseView {
}
