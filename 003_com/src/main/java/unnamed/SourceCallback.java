package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Binds a loaded article source into the drawer (a failed load binds no source). */
public final class SourceCallback implements FutureCallback<Object> {
  public final ArticleDrawerViewHolder holder;
  public final SourceRequest request;
  public final int editionMode;

  public SourceCallback(ArticleDrawerViewHolder holder, SourceRequest request, int editionMode) {
    this.holder = holder;
    this.request = request;
    this.editionMode = editionMode;
  }

  @Override
  public void onSuccess(Object source) {
    holder.bindSource(source, request, editionMode);
  }

  @Override
  public void onFailure(Throwable t) {
    holder.bindSource(null, null, editionMode);
  }
}
