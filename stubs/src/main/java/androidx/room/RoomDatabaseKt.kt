// Stand-in for Room's Kotlin extensions: withTransaction runs the block in one transaction.
@file:JvmName("RoomDatabaseKt")

package androidx.room

suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R {
  beginTransaction()
  try {
    val result = block()
    setTransactionSuccessful()
    return result
  } finally {
    endTransaction()
  }
}
