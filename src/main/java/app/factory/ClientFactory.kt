/*
 * Open factory whose create builds a new DefaultProduct on every call.
 */
package app.factory

import base.BaseFactory
import impl.DefaultProduct
import model.Product

open class ClientFactory : BaseFactory() {
    override fun create(): Product {
        return DefaultProduct()
    }
}
