/*
 * Any read or write through this snapshot ends in readOnlyException. Id, counts, invalid set,
 * modified records and disposal state are read live from the parent. New nested or read-only
 * snapshots are taken from the parent with this snapshot's observers merged in. The constructor
 * merges its own observers with those of the parent or, when there is no parent, with those of the
 * current global snapshot.
 */
package snapshot

// Read-only snapshot that forwards everything to its parent, or to the global snapshot when it has none.
class ReadonlyNestedSnapshot(val parent: Snapshot?, val ownReadObserver: ((Any) -> Unit)?, val ownWriteObserver: ((Any) -> Unit)?) : Snapshot(0, SnapshotId.empty(), SnapshotHolder.mergedReadObserver(ownReadObserver, parent?.readObserver ?: (SnapshotHolder.currentGlobalSnapshot.get() as GlobalSnapshot).readObserver), SnapshotHolder.mergedWriteObserver(ownWriteObserver, parent?.writeObserver ?: (SnapshotHolder.currentGlobalSnapshot.get() as GlobalSnapshot).writeObserver)) {
    /**
     * The parent is looked up on each call rather than stored. With no parent, the delegated
     * members follow whichever global snapshot is current at that moment.
     */
    fun currentParent() = parent ?: (SnapshotHolder.currentGlobalSnapshot.get() as Snapshot)

    fun validateRead(snapshot: StateSnapshot): Nothing = readOnlyException()

    fun validateWrite(snapshot: StateSnapshot): Nothing = readOnlyException()

    override fun onRead(snapshot: StateSnapshot) = validateRead(snapshot)

    override fun onWrite(snapshot: StateSnapshot) = validateWrite(snapshot)

    override fun notifyChanged() = currentParent().notifyChanged()

    override fun overwriteRecord(state: StateRecord) = currentParent().overwriteRecord(state)

    /**
     * The new snapshot comes from the parent, not from this one. The caller's observer is combined
     * with this snapshot's already merged observer.
     */
    override fun takeReadonlySnapshot(readObserver: ((Any) -> Unit)?): StateSnapshot = currentParent().takeReadonlySnapshot(SnapshotHolder.mergedReadObserver(readObserver, this.readObserver))

    /**
     * Setting this, like setting id, ends in readOnlyException.
     */
    override var writeCount: Int
        get() = currentParent().writeCount
        set(value) = readOnlyException()

    override val invalidSet: SnapshotIdSet
        get() = currentParent().invalidSet

    override val modifiedRecords: Set<StateRecord>
        get() = currentParent().modifiedRecords

    override var id: SnapshotId
        get() = currentParent().id
        set(value) = readOnlyException()

    /**
     * This is the parent's flag, so closing this snapshot does not by itself change what is
     * reported here.
     */
    override val isDisposed: Boolean
        get() = currentParent().isDisposed

    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?): Snapshot = currentParent().takeNestedSnapshot(
        SnapshotHolder.mergedReadObserver(
            readObserver,
            this.readObserver
        ), SnapshotHolder.mergedWriteObserver(
            writeObserver,
            this.writeObserver
        )
    )

    override fun close() = dispose(true)

    override fun restoreInvalid(invalid: Set<StateRecord>) = readOnlyException()
}
