#!/bin/sh
echo "Hello from {{projectName}}"
