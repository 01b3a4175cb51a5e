/*
 * A media asset known only by the string id given at construction.
 */
package media

class AssetEntity(val id: String)
