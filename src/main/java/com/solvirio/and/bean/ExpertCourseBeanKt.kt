package com.solvirio.and.bean
