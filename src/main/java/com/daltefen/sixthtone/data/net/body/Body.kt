/*
 * Empty abstract base that each body class shown here extends.
 */
package com.daltefen.sixthtone.data.net.body

import androidx.annotation.Keep

@Keep
abstract class Body
