/* Stand-in for the support library's RecyclerView.Adapter under its obfuscated names: a() counts, a(ViewGroup, int) creates, a(dn, int) binds. */
package android.support.v7.widget;

import android.view.ViewGroup;

public abstract class cq extends RecyclerView.Adapter {

	public abstract int a();

	public abstract dn a(ViewGroup parent, int viewType);

	public abstract void a(dn holder, int position);

	@Override
	public int getItemCount() {
		return a();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return a(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		a((dn) holder, position);
	}
}
