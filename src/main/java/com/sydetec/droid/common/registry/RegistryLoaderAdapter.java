/*
 * DatabaseProvider that CommonRegistry installs on DbSession during initOnce. Each getDatabase
 * call asks the owning registry's createPatchRunner for a session built on the current application
 * context.
 */
package com.sydetec.droid.common.registry;

import com.sydetec.core.db.DatabaseProvider;
import com.sydetec.core.db.DbSession;
import com.sydetec.droid.support.AppContext;

class RegistryLoaderAdapter implements DatabaseProvider{

	final CommonRegistry owner;

	RegistryLoaderAdapter(CommonRegistry owner) {
		super();
		this.owner = owner;
	}

	@Override
	public DbSession getDatabase() {
		return owner.createPatchRunner(AppContext.getContext());
	}}
