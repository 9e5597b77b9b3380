package com.belretec.floor.utils;

import androidx.appcompat.widget.SearchView;

import io.reactivex.Observable;

/**
 * The query text of a SearchView as a stream, one item per change, starting with the current text.
 */
public final class SearchViewUtils {

    private SearchViewUtils() {
    }

    public static Observable<String> queryTextChanges(SearchView searchView) {
        return Observable.create(emitter -> {
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    emitter.onNext(newText);
                    return true;
                }
            });
            emitter.setCancellable(() -> searchView.setOnQueryTextListener(null));
            emitter.onNext(searchView.getQuery().toString());
        });
    }

    public static Observable<String> queryChanges(SearchView searchView) {
        return queryTextChanges(searchView);
    }

    public static Observable<String> observeQuery(SearchView searchView) {
        return queryTextChanges(searchView);
    }
}
